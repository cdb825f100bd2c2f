// Stand-in for the Bazaar client's ILoginCheckService (the store's login check service), written from the
// app's callers. There is no store here: the service always answers "not logged in".
package com.farsitel.bazaar;

import android.os.IBinder;

public interface ILoginCheckService {
    boolean isLoggedIn();

    class Stub {
        public static ILoginCheckService asInterface(IBinder binder) {
            return () -> false;
        }
    }
}
