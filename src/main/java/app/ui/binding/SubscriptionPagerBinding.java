/*
 * Holds a subscription screen's views for direct access: an auto-renew check box, a
 * CircleIndicator, an image, a ConstraintLayout, three SubscriptionOptionSelectorView options,
 * several TextViews and a ViewPager2. No inflate or bind is defined here, so a caller constructs
 * the binding with views it has already found. getRoot returns the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.belvinor.match.commercial.widget.SubscriptionOptionSelectorView;
import io.belvinor.match.view.circleindicator.CircleIndicator;

public final class SubscriptionPagerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final CheckBox autoRenewCheckBox;

    @NonNull
    public final CircleIndicator pageIndicator;

    @NonNull
    public final ImageView previousImage;

    @NonNull
    public final ConstraintLayout optionsLayout;

    @NonNull
    public final SubscriptionOptionSelectorView firstOptionView;

    @NonNull
    public final SubscriptionOptionSelectorView secondOptionView;

    @NonNull
    public final SubscriptionOptionSelectorView thirdOptionView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView termsText;

    /**
     * Stored from the last argument. The CircleIndicator in pageIndicator is a separate view, and
     * nothing in this class connects the two.
     */
    @NonNull
    public final ViewPager2 subscriptionPager;

    /**
     * Thirteen arguments come in a fixed order, and several share a type. The three option views
     * and the TextViews are matched to fields only by position, so reordering them at the call
     * site compiles but points fields at the wrong views.
     */
    public SubscriptionPagerBinding(@NonNull View rootView,
                                    @NonNull CheckBox autoRenewCheckBox,
                                    @NonNull CircleIndicator pageIndicator,
                                    @NonNull ImageView previousImage,
                                    @NonNull ConstraintLayout optionsLayout,
                                    @NonNull SubscriptionOptionSelectorView firstOptionView,
                                    @NonNull SubscriptionOptionSelectorView secondOptionView,
                                    @NonNull SubscriptionOptionSelectorView thirdOptionView,
                                    @NonNull TextView priceText,
                                    @NonNull TextView descriptionText,
                                    @NonNull TextView termsText,
                                    @NonNull TextView subscribeText,
                                    @NonNull ViewPager2 subscriptionPager) {
        this.rootView = rootView;
        this.autoRenewCheckBox = autoRenewCheckBox;
        this.pageIndicator = pageIndicator;
        this.previousImage = previousImage;
        this.optionsLayout = optionsLayout;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.thirdOptionView = thirdOptionView;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.termsText = termsText;
        this.subscriptionPager = subscriptionPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
