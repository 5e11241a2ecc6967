// Stand-in for the support library's Fragment, which Glide 3 names in an overload of
// Glide.with; the app uses androidx fragments, so no instance of this class exists.
package android.support.v4.app;

public class Fragment {
}
