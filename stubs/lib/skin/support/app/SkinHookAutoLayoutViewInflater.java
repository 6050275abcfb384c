// Stand-in for skin-support's AutoLayout inflater hook: with only the default skin, views inflate
// as they are.
package skin.support.app;

public class SkinHookAutoLayoutViewInflater {
}
