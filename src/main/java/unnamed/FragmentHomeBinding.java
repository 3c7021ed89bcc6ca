/*
 * Inflates fragment_home and looks up the home screen's toolbar, screen-lock switch, three
 * buttons, two images, wallpaper list and banner-ad container once into final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pja.voicelock.R;

/**
 * Binding of fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwitchMaterial swtScreenLock;
    /**
     * The three buttons are held as plain View, so callers get only View methods such as
     * setOnClickListener without a cast.
     */
    public final View btnVoice;
    public final View btnPassword;
    public final View btnMoreApps;
    public final ImageView imgVoice;
    public final ImageView imgPassword;
    public final RecyclerView lstWallpaper;
    public final LinearLayout lytBannerAd;

    /**
     * Any id missing from the layout leaves its field null, since findViewById returns null and
     * nothing checks it.
     */
    private FragmentHomeBinding(LinearLayout root) {
        rootView = root;
        toolbar = root.findViewById(R.id.toolbar);
        swtScreenLock = root.findViewById(R.id.swtScreenLock);
        btnVoice = root.findViewById(R.id.btnVoice);
        btnPassword = root.findViewById(R.id.btnPassword);
        btnMoreApps = root.findViewById(R.id.btnMoreApps);
        imgVoice = root.findViewById(R.id.imgVoice);
        imgPassword = root.findViewById(R.id.imgPassword);
        lstWallpaper = root.findViewById(R.id.lstWallpaper);
        lytBannerAd = root.findViewById(R.id.lytBannerAd);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params; the root joins parent only when attachToParent
        // is true, so a null parent then fails.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHomeBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
