/*
 * Click handlers for the headship editing screen of an EditHeadshipFragment. Index 1 acts as a
 * back button and forwards to the host activity's onBackPressed when there is an activity. Index 0
 * saves: it reads the selected position of each of the two wheels and maps it to a Tag in the
 * fragment's prefixTags or suffixTags list. It builds a Headship from the two tag ids and sends it
 * as the title field through the profile view model, running HeadshipSaveHandler on each emitted
 * result. The subscription is added to the fragment's disposables.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.guide.bubble.AppUtils;
import app.profile.edit2.HeadshipSaveHandler;
import app.ui.binding.WheelPairBinding;
import app.user2.ProfileViewModel;

import com.contrarywind.view.WheelView;

import io.belvinor.android.core.data.Tag;
import io.belvinor.match.me.edit.EditHeadshipFragment;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditHeadshipClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged click callbacks runs.
    public final int index;
    public final Object target;

    @Override
    public final Unit invoke(View obj) {
        String prefixId;
        String suffixTagId;
        int i = this.index;
        // Shared empty default. The suffix id keeps it when the right wheel's position has no tag
        // or the tag has no id.
        String suffixId = "";
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ComponentActivity componentActivity = ((EditHeadshipFragment) this.target).getActivity();
            // With no activity, the click does nothing.
            if (componentActivity != null) {
                componentActivity.onBackPressed();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditHeadshipFragment editHeadshipFragment = (EditHeadshipFragment) this.target;
        WheelPairBinding wheelPairBinding = editHeadshipFragment.getBinding();
        ProfileViewModel profileViewModel = (ProfileViewModel) editHeadshipFragment.viewModelLazy.getValue();
        ArrayList<Tag> prefixTags = editHeadshipFragment.prefixTags;
        WheelView wheelView = wheelPairBinding.wheelLeft;
        Intrinsics.checkNotNullExpressionValue(wheelView, "wheelPrefix");
        // getOrNull returns null for a position outside the list; for example, position 5 in a
        // 3-item list falls back to an empty prefix id.
        Tag tag = CollectionsKt.getOrNull(prefixTags, wheelView.getCurrentItem());
        if (tag == null || (prefixId = tag.getId()) == null) {
            prefixId = "";
        }
        ArrayList<Tag> suffixTags = editHeadshipFragment.suffixTags;
        WheelView wheelView2 = wheelPairBinding.wheelRight;
        Intrinsics.checkNotNullExpressionValue(wheelView2, "wheelSuffix");
        Tag tag2 = CollectionsKt.getOrNull(suffixTags, wheelView2.getCurrentItem());
        if (tag2 != null && (suffixTagId = tag2.getId()) != null) {
            suffixId = suffixTagId;
        }
        // Both ids may be empty strings, so a Headship can be sent with neither part chosen.
        EditHeadshipFragment.Headship headship = new EditHeadshipFragment.Headship(prefixId, suffixId);
        Observable updateObservable = profileViewModel.updateProfile(AppUtils.paramsOf(new Pair<>("title", headship)), -1);
        HeadshipSaveHandler saveHandler = new HeadshipSaveHandler<>(editHeadshipFragment);
        Disposable disposable = updateObservable.doOnNext(saveHandler).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "userViewModel.updateProf\u2026             .subscribe()");
        // Registering with the fragment keeps the update subscription among the fragment's
        // disposables.
        editHeadshipFragment.addToDisposables(disposable);
        return Unit.INSTANCE;
    }

    public EditHeadshipClickHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }
}
