// Stand-in for com.eightbitlab:blurview's BlurAlgorithm.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
