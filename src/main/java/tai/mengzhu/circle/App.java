/*
 * Opens the bundled database as the application starts, before any screen can query it.
 */
package tai.mengzhu.circle;

import android.app.Application;

import tai.mengzhu.circle.palette.DataProvider;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DataProvider.init(this);
    }
}
