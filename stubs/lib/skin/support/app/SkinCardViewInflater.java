// Stand-in for skin-support's CardView inflater: with only the default skin, CardViews inflate
// as they are.
package skin.support.app;

public class SkinCardViewInflater {
}
