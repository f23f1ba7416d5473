/*
 * Holds a key and installs a ContentKeyBuilder for it as an EventTracker's content-info builder.
 */
package app.face.verify

import app.tracking.EventTracker

class ContentKeyReceiver(val key: String) :(EventTracker)-> Unit{

    override fun invoke(t: EventTracker) {
        t.contentInfoBuilder = ContentKeyBuilder(this)
    }


}
