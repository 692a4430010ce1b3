/*
 * Checks under Robolectric that each permission name held in a public field of Manifest.permission
 * is found by the package manager and belongs to the app's own package.
 */
package w2a.W2Awww.ysxmb.com;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void everyPermissionIsDeclaredByTheApp() throws Exception {
        for (Field field : Manifest.permission.class.getFields()) {
            String name = (String) field.get(null);
            // The permission name doubles as the failure message, and a name the package manager
            // does not know makes getPermissionInfo throw.
            assertEquals(name, "w2a.W2Awww.ysxmb.com", RuntimeEnvironment.getApplication()
                    .getPackageManager().getPermissionInfo(name, 0).packageName);
        }
    }
}
