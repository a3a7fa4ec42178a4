// Stand-in for the host shell's application class, which MyApplication extends.
package shell.app.host.base;

import android.app.Application;

public class SdkApplication extends Application {
}
