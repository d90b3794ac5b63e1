// Stand-in for the ActionBarSherlock activity base class, which no registry serves: a plain Activity.
package com.actionbarsherlock.a;

import android.app.Activity;

public class g extends Activity {
}
