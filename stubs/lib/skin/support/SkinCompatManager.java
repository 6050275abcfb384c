// Stand-in for skin-support's SkinCompatManager. The app never loads a skin package, so the
// default skin (the app's own resources) is the only one: the inflater hooks change nothing and
// there is no saved skin for loadSkin() to apply.
package skin.support;

import android.content.Context;

import skin.support.app.SkinCardViewInflater;
import skin.support.app.SkinHookAutoLayoutViewInflater;

public class SkinCompatManager {

    public static SkinCompatManager init(Context context) {
        return new SkinCompatManager();
    }

    public SkinCompatManager addHookInflater(SkinHookAutoLayoutViewInflater inflater) {
        return this;
    }

    public SkinCompatManager addInflater(SkinCardViewInflater inflater) {
        return this;
    }

    public void loadSkin() {
    }
}
