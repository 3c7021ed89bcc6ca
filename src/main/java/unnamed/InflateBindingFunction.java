/*
 * Inflates the voice-training layout and binds its four required child views into a
 * FragmentVoiceTrainingBinding. It does this as a three-argument function (inflater, parent,
 * attach flag), which VoiceTrainingFragment hands to its superclass constructor. The layout is
 * always inflated detached and is added to the parent only when the flag is true. The views are
 * looked up one after another, and the id being tried is kept so that a missing view can be named
 * in the exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {

    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    public InflateBindingFunction() {
        // Arity 3 and the JVM signature describe the static inflate method this reference stands
        // for; Kotlin uses them for the reference's equality and reflection, not for the inflation
        // below.
        super(3, FragmentVoiceTrainingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telrabex/voicelock/databinding/FragmentVoiceTrainingBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With attachToRoot false, inflate returns the layout root itself rather than the parent,
        // which the CoordinatorLayout cast below relies on.
        View root = inflater.inflate(com.pja.voicelock.R.layout.fragment_voice_training, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true fails here.
            parent.addView(root);
        }
        // id of the view being looked up, reported if it is missing
        int id = com.pja.voicelock.R.id.btnNext;
        MaterialButton btnNext = ViewBindings.findChildViewById(root, com.pja.voicelock.R.id.btnNext);
        if (btnNext != null) {
            id = com.pja.voicelock.R.id.lstVoiceTraining;
            RecyclerView lstVoiceTraining = ViewBindings.findChildViewById(root, com.pja.voicelock.R.id.lstVoiceTraining);
            if (lstVoiceTraining != null) {
                id = com.pja.voicelock.R.id.lytBannerAd;
                LinearLayout lytBannerAd = ViewBindings.findChildViewById(root, com.pja.voicelock.R.id.lytBannerAd);
                if (lytBannerAd != null) {
                    id = com.pja.voicelock.R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(root, com.pja.voicelock.R.id.toolbar);
                    if (toolbar != null) {
                        // Reached only when all four lookups succeed; the root must be a
                        // CoordinatorLayout, or the cast throws ClassCastException.
                        return new FragmentVoiceTrainingBinding((CoordinatorLayout) root, btnNext, lstVoiceTraining, lytBannerAd, toolbar);
                    }
                }
            }
        }
        // id still holds the first lookup that failed, e.g. lytBannerAd when btnNext and
        // lstVoiceTraining were both found.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
