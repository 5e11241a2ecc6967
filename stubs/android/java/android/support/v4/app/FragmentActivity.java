// Stand-in for the support library's FragmentActivity, which Glide 3 names in an overload of
// Glide.with and in its instanceof checks; the app's activities are androidx ones, never this.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
