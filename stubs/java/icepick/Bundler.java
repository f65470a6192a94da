// Stand-in for Icepick's Bundler (frankiesardo/icepick), which no registry serves: writes and reads
// one custom-typed field value in a Bundle.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
