// Stand-in for skin-support's SkinCompatActivity: with only the default skin it is a plain
// AppCompatActivity.
package skin.support.app;

import android.support.v7.app.AppCompatActivity;

public class SkinCompatActivity extends AppCompatActivity {
}
