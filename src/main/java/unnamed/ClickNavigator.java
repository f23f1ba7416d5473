/*
 * Handles a click on one row of a profile-editing screen by opening the matching editor, with kind
 * choosing the row. Kinds 0 to 3 start an activity that hosts the fragment class passed in the
 * "fragment_hub" extra. Kinds 4 and 5 open a text editor filled from the user held by the target
 * view. Kind 6 opens the birthday editor only when that user may still edit it. The constructor
 * stores kind, target and context once, and invoke reads and casts them on every click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.profile.edit2.BirthdayEditFragment;
import app.profile.edit2.EditHeightFragment;
import app.profile.edit2.EditIndustryJobFragment;
import app.profile.edit2.HometownEditFragment;
import app.profile.edit2.NameEditFragment;

import com.blankj.utilcode.util.ToastUtils;

import io.belvinor.android.core.data.User;
import io.belvinor.match.base.FragHubActivity;
import io.belvinor.match.chat.input.AdjustPanAndStatealwaysvisibleKeyboardActivity;
import io.belvinor.match.me.items.EditItemBasicInfoView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickNavigator extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Selects the branch in invoke: 0 name, 1 height, 2 industry and job, 3 hometown, 4 company, 5
     * school, 6 birthday; any other value makes invoke throw a NullPointerException.
     */
    public final int kind;
    /**
     * Cast to EditItemBasicInfoView only by kinds 4, 5 and 6, which read its user; the other kinds
     * never touch it.
     */
    public final Object target;
    /**
     * Cast to Context by every kind to build the intent or open the editor, so a non-Context value
     * fails with a ClassCastException on the first click.
     */
    public final Object context;

    @Override // Function1
    public final Unit invoke(View obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i == 6) {
                                    Intrinsics.checkNotNullParameter((View) obj, "it");
                                    boolean canEditBirthday = true;
                                    User user = ((EditItemBasicInfoView) this.target).user;
                                    // A null user is treated like a user who may not edit, so the
                                    // toast is shown instead of the editor.
                                    if (user == null || !user.getCanEditBirthday()) {
                                        canEditBirthday = false;
                                    }
                                    if (canEditBirthday) {
                                        Context context = (Context) this.context;
                                        Intrinsics.checkNotNullParameter(context, "$this$startEditBirthday");
                                        Intrinsics.checkNotNullParameter("", "birthday");
                                        Intent intent = new Intent(context, FragHubActivity.class);
                                        intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", BirthdayEditFragment.class)));
                                        // In each intent branch prepareIntent runs before
                                        // startActivity, so whatever it sets on the intent is in
                                        // place when the activity starts.
                                        AppUtils.prepareIntent(intent, context);
                                        context.startActivity(intent);
                                    } else {
                                        // The toast tells the user the birthday was already
                                        // changed and cannot be changed again for now.
                                        Intrinsics.checkNotNullParameter("你已修改过生日，暂时无法修改啦", "message");
                                        ToastUtils.showShort("你已修改过生日，暂时无法修改啦");
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                Intrinsics.checkNotNullParameter((View) obj, "it");
                                Context context = (Context) this.context;
                                User user = ((EditItemBasicInfoView) this.target).user;
                                // A null user and a null university both fall back to an empty
                                // string, so the editor always receives non-null text under the
                                // "school" key.
                                String university = user != null ? user.getUniversity() : null;
                                AppUtils.openEditText(context, "school", university != null ? university : "");
                            }
                        } else {
                            Intrinsics.checkNotNullParameter((View) obj, "it");
                            Context context = (Context) this.context;
                            User user = ((EditItemBasicInfoView) this.target).user;
                            // Same fallback as the school branch, here under the "company" key.
                            String company = user != null ? user.getCompany() : null;
                            AppUtils.openEditText(context, "company", company != null ? company : "");
                        }
                    } else {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        Context context = (Context) this.context;
                        Intent intent = new Intent(context, FragHubActivity.class);
                        intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", HometownEditFragment.class)));
                        AppUtils.prepareIntent(intent, context);
                        context.startActivity(intent);
                    }
                } else {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    Context context = (Context) this.context;
                    Intent intent = new Intent(context, FragHubActivity.class);
                    intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", EditIndustryJobFragment.class)));
                    AppUtils.prepareIntent(intent, context);
                    context.startActivity(intent);
                }
            } else {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Context context = (Context) this.context;
                Intent intent = new Intent(context, FragHubActivity.class);
                intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", EditHeightFragment.class)));
                AppUtils.prepareIntent(intent, context);
                context.startActivity(intent);
            }
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            Context context = (Context) this.context;
            // Kind 0 alone starts a different activity class, while still naming its fragment
            // through the same "fragment_hub" extra as kinds 1 to 3 and 6.
            Intent intent = new Intent(context, AdjustPanAndStatealwaysvisibleKeyboardActivity.class);
            intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", NameEditFragment.class)));
            AppUtils.prepareIntent(intent, context);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public ClickNavigator(int i, Object obj, Object obj2) {
        // Arity one matches the single View argument of invoke.
        super(1);
        this.kind = i;
        this.target = obj;
        this.context = obj2;
    }
}
