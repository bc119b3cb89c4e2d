package app.async;

import android.app.Activity;

/** The activity the launcher's dialogs are built for. */
public class BaseActivity extends Activity {
}
