/*
 * Starts the app as a launcher would, inside Robolectric's Android runtime, and prints its
 * candidate list instead of asserting anything. It grants the permissions the manifest requests
 * and builds the launcher activity from the package's launch intent. It then polls until that
 * activity starts another one and builds that one too. Last, it prints each list row as a number,
 * the president text and the vice-president text.
 */
package com.brarivel.elecciones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Arranca la app en Robolectric, su anfitrión Android aquí, e imprime la lista: mvn -q test -Dtest=Lanzador
 */
@RunWith(RobolectricTestRunner.class)
public class Lanzador {

    @Test
    public void lanzar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Android concede al instalar los permisos normales que pide el manifiesto
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);

        // The launch intent names the activity the manifest marks as the launcher entry point.
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        Activity splash = iniciar(intent);
        // Starting the next activity is asynchronous, so this checks every 50 ms with no time
        // limit; the test blocks until some activity is started.
        while ((intent = shadowOf(splash).getNextStartedActivity()) == null) {
            Thread.sleep(50);
        }
        Activity main = iniciar(intent);

        ListView lista = (ListView) main.findViewById(R.id.list_candidatos);
        for (int i = 0; i < lista.getCount(); i++) {
            // Passing a null convert view makes the adapter build a fresh row for each index, so
            // every item is printed, not only those laid out on screen.
            View fila = lista.getAdapter().getView(i, null, lista);
            System.out.println((i + 1) + ". "
                    + ((TextView) fila.findViewById(R.id.txt_presidente)).getText() + " / "
                    + ((TextView) fila.findViewById(R.id.txt_vicepresidente)).getText());
        }
    }

    private Activity iniciar(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its views and
        // list adapter exist when this returns.
        return Robolectric.buildActivity(clase, intent).setup().get();
    }
}
