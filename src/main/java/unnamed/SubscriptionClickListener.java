/*
 * Handles the three buttons of the subscription dialog view. The subscribe branch looks up the
 * option at the dialog's current position; if the dialog's context is an AppCompatActivity it
 * shows a loading dialog and posts a create-subscription request, whose response goes to a
 * consumer holding the success and failure actions. Whenever an option is found it then sends a
 * click event, even if no activity was found. The close and skip branches call the view's own
 * listener, send their own event and then run the shared do-not-prompt handling.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.guide.bubble.AppUtils;
import app.match.subscription.SubscribeFailureAction;
import app.match.subscription.SubscribeRunnerAction;
import app.net.NetworkHub;
import app.net.request.PostRequest;
import app.pay.charge.AliSubscriptionConsumer;
import app.pay.charge.PrintErrorConsumer;
import app.tracking.PageNameProvider;

import io.belvinor.android.core.data.CreateAliSubscriptionDataResponse;
import io.belvinor.android.core.data.DialogTrack;
import io.belvinor.android.core.data.SubscriptionOptionsResponse;
import io.belvinor.match.commercial.subcription.SubscriptionDialogView;

import java.util.List;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Click handler of the subscription dialog: selector 0 subscribes, 1 closes, 2 skips.
public final class SubscriptionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int selector;
    public final Object subscriptionView;
    public final Object context;
    public final boolean flag;
    public SubscriptionClickListener(int selector, Object subscriptionView, Object context, boolean flag) {
        super(1);
        this.selector = selector;
        this.subscriptionView = subscriptionView;
        this.context = context;
        this.flag = flag;
    }
	@Override
    public final Unit invoke(View v) {
        switch (selector) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) v, "it");
				// The options come from live data and may not be loaded yet; a null value ends the
				// click with no request and no event.
				List<SubscriptionOptionsResponse> value = (List<SubscriptionOptionsResponse>)((SubscriptionDialogView) subscriptionView).getEventSubject().getSubscriptionOptionsLiveData().getValue();
				if (value != null) {
					// getOrNull returns null for an index outside the list, so position 3 on a
					// two-item list does nothing instead of throwing.
					SubscriptionOptionsResponse response = CollectionsKt.getOrNull(value, ((SubscriptionDialogView) subscriptionView).currentPosition);
					if (response != null) {
						SubscriptionDialogView dialogView = (SubscriptionDialogView) subscriptionView;
						AppCompatActivity activity;
						{
							Context context1 = dialogView.getContext();
							// Only a context that is itself an AppCompatActivity passes; a wrapper
							// around one fails instanceof, gives null and leads to the failure
							// toast.
							if (context1 instanceof AppCompatActivity) {
								activity = (AppCompatActivity) context1;
							} else {
								activity = null;
							}
						}
						if (activity == null) {
							ToastUtils.showShort("订阅失败，请尝试重新支付");
						} else {
							Context context2 = dialogView.getContext();
							Intrinsics.checkNotNullExpressionValue(context2, "context");
							// Shown before the request is built and handed to both actions, so the
							// success and failure paths both hold it.
							androidx.appcompat.app.AlertDialog dialog = AppUtils.showLoadingDialog(context2);
							SubscribeRunnerAction onSuccess = new SubscribeRunnerAction(dialogView, dialog);
							SubscribeFailureAction onFailed = new SubscribeFailureAction(dialogView, dialog);
							Intrinsics.checkNotNullParameter(activity, "activity");
							Intrinsics.checkNotNullParameter(response, "option");
							Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
							Intrinsics.checkNotNullParameter(onFailed, "onFailed");
							String id = response.getId();
							Intrinsics.checkNotNullParameter(id, "subscriptionOptionId");
							// A POST to the create endpoint carrying the chosen option's id; the
							// response is parsed as CreateAliSubscriptionDataResponse.
							PostRequest<CreateAliSubscriptionDataResponse> request = NetworkHub.defaultConfig.newRequest("/1.0/subscriptions/create", CreateAliSubscriptionDataResponse.class);
							request.addParam("subscriptionOptionId", id);
							Observable observable = request.asObservable();
							AliSubscriptionConsumer consumer = new AliSubscriptionConsumer(activity, response, onSuccess, onFailed);
							// Nothing is sent until subscribe; doOnNext passes each response to
							// the consumer with the activity and option, and doOnError routes
							// failures to onFailed through the printing consumer.
							observable.doOnNext(consumer).doOnError(new PrintErrorConsumer(onFailed)).subscribe();
						}
						// Runs after the payment branch and whether or not the request was made.
						PageNameProvider pageName = AppUtils.findPageNameProvider((Context) context);
						if (pageName != null) {
							DialogTrack dialogTrack = ((SubscriptionDialogView) subscriptionView).dialogTrack;
							// dialogTrack is the view's own object and is changed in place, so
							// these payment fields are still set when the close or skip events
							// reuse it.
							dialogTrack.setPaymentType("subscription_option");
							dialogTrack.setTargetId(response.getId());
							AppUtils.trackDialogClick(pageName, "", dialogTrack, "membership_window_click");
						}
					}
				}
				return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) v, "it");
				((SubscriptionDialogView) subscriptionView).getIvCloseClickListener().invoke();
				PageNameProvider pageName = AppUtils.findPageNameProvider((Context) context);
				if (pageName != null) {
					AppUtils.trackDialogClick(pageName, "", ((SubscriptionDialogView) subscriptionView).dialogTrack, "membership_window_close_click");
				}
				// Called after the listener and event in both close and skip; the subscribe branch
				// does not call it.
				SubscriptionDialogView.handleDoNotPromptClick((SubscriptionDialogView) subscriptionView);
				return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View) v, "it");
				((SubscriptionDialogView) subscriptionView).getOnCancelAndContinueListener().invoke();
				PageNameProvider pageName = AppUtils.findPageNameProvider((Context) context);
				if (pageName != null) {
					AppUtils.trackDialogClick(pageName, "", ((SubscriptionDialogView) subscriptionView).dialogTrack, "membership_window_skip_click");
				}
				SubscriptionDialogView.handleDoNotPromptClick((SubscriptionDialogView) subscriptionView);
				return Unit.INSTANCE;
            }
        }
        // Any selector outside 0 to 2 raises NullPointerException here.
        throw null;
    }
}
