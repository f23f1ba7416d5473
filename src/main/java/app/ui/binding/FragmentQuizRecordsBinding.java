/*
 * Binds the quiz records fragment, whose root is a LinearLayout, to its container, app bar,
 * toolbar, quiz image, title and subtitle, five tag texts, a start text and a RecyclerView. Unlike
 * the attach-to-parent pattern, inflate inflates without attaching, optionally adds the result to
 * parent, and binds the inflated root itself. The constructor is private, so instances come only
 * from bind, which returns one only after all thirteen lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_quiz_records.xml. */
public final class FragmentQuizRecordsBinding implements ViewBinding {
    /**
     * Kept as LinearLayout, so getRoot returns that type; bind casts the root to it.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout layContainer;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ImageView quizImage;
    @NonNull public final TextView tvQuizTitle;
    @NonNull public final TextView tvQuizSubtitle;
    @NonNull public final TextView tvQuizTag1;
    @NonNull public final TextView tvQuizTag2;
    @NonNull public final TextView tvQuizTag3;
    @NonNull public final TextView tvQuizTag4;
    @NonNull public final TextView tvQuizTag5;
    @NonNull public final TextView tvStartRecommend;
    @NonNull public final RecyclerView recyclerView;

    /**
     * Private, so the fields cannot be set from outside; every instance goes through bind, which
     * guarantees none of them is null.
     */
    private FragmentQuizRecordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layContainer, @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull ImageView quizImage, @NonNull TextView tvQuizTitle, @NonNull TextView tvQuizSubtitle, @NonNull TextView tvQuizTag1, @NonNull TextView tvQuizTag2, @NonNull TextView tvQuizTag3, @NonNull TextView tvQuizTag4, @NonNull TextView tvQuizTag5, @NonNull TextView tvStartRecommend, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layContainer = layContainer;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.quizImage = quizImage;
        this.tvQuizTitle = tvQuizTitle;
        this.tvQuizSubtitle = tvQuizSubtitle;
        this.tvQuizTag1 = tvQuizTag1;
        this.tvQuizTag2 = tvQuizTag2;
        this.tvQuizTag3 = tvQuizTag3;
        this.tvQuizTag4 = tvQuizTag4;
        this.tvQuizTag5 = tvQuizTag5;
        this.tvStartRecommend = tvStartRecommend;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuizRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, while a non-null parent still supplies
        // layout params for the root; the returned view is the layout's own root, not parent.
        View root = inflater.inflate(R.layout.fragment_quiz_records, parent, false);
        // Attaching is done here with addView instead of by the inflater, so when attachToParent
        // is true parent must be non-null; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the freshly inflated root, so the lookups search only the new tree and not other
        // children that parent already holds.
        return bind(root);
    }

    @NonNull
    public static FragmentQuizRecordsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the thirteen lookups; if tvQuizTag3 is missing, the block
        // breaks with id equal to tvQuizTag3, and tvQuizTag4 onward are never looked up.
        missingId: {
            id = R.id.layContainer;
            LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) break missingId;
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.quizImage;
            ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
            if (quizImage == null) break missingId;
            id = R.id.tvQuizTitle;
            TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTitle == null) break missingId;
            id = R.id.tvQuizSubtitle;
            TextView tvQuizSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizSubtitle == null) break missingId;
            // Each of the five tag views is required, so the layout must contain all five IDs even
            // when fewer tags are shown.
            id = R.id.tvQuizTag1;
            TextView tvQuizTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTag1 == null) break missingId;
            id = R.id.tvQuizTag2;
            TextView tvQuizTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTag2 == null) break missingId;
            id = R.id.tvQuizTag3;
            TextView tvQuizTag3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTag3 == null) break missingId;
            id = R.id.tvQuizTag4;
            TextView tvQuizTag4 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTag4 == null) break missingId;
            id = R.id.tvQuizTag5;
            TextView tvQuizTag5 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizTag5 == null) break missingId;
            id = R.id.tvStartRecommend;
            TextView tvStartRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvStartRecommend == null) break missingId;
            // recyclerView is looked up last, so any missing view earlier in the list is reported
            // before it.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // The cast needs rootView to be a LinearLayout; bind called with any other root throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentQuizRecordsBinding((LinearLayout) rootView, layContainer, appbar, toolbar, quizImage, tvQuizTitle, tvQuizSubtitle, tvQuizTag1, tvQuizTag2, tvQuizTag3, tvQuizTag4, tvQuizTag5, tvStartRecommend, recyclerView);
        }
        // getResourceName gives a name such as package:id/toolbar, so the exception names the
        // missing view instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
