/*
 * Exercises SplashActivity's permission flow. With both permissions already granted, it must start
 * MainActivity and finish. Otherwise it must request them with request code 0 and start
 * MainActivity only when a code-0 result grants both. Any other result starts nothing and leaves a
 * per-permission record in a private field. Since MainActivity is started after a delay, the
 * helper siguiente polls for it.
 */
package com.brarivel.elecciones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The order matters: it must match the requested array checked in pedirPermisos and the
     * positions of the result arrays passed below.
     */
    private static final String[] PERMISOS = {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"};
    private static final int SI = PackageManager.PERMISSION_GRANTED;
    private static final int NO = PackageManager.PERMISSION_DENIED;

    @Test
    public void conPermisosArrancaMainActivityYTermina() throws Exception {
        // Granted before setup so the splash finds both permissions already held and skips the
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISOS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(MainActivity.class.getName(), siguiente(splash.get()).getComponent().getClassName());
        // After the launch, pausing shows isFinishing true, meaning the splash called finish on
        // itself.
        assertTrue(splash.pause().get().isFinishing());
    }

    @Test
    public void sinPermisosLosPideYAlConcederlosArrancaMainActivity() throws Exception {
        SplashActivity splash = pedirPermisos().get();

        // Simulates the system dialog returning code 0 with both permissions granted.
        splash.onRequestPermissionsResult(0, PERMISOS, new int[]{SI, SI});

        assertEquals(MainActivity.class.getName(), siguiente(splash).getComponent().getClassName());
    }

    @Test
    public void unPermisoDenegadoUOtraPeticionNoArrancanNada() throws Exception {
        ActivityController<SplashActivity> controlador = pedirPermisos();
        SplashActivity splash = controlador.get();

        // A result under request code 1 must be ignored even though both entries are granted.
        splash.onRequestPermissionsResult(1, PERMISOS, new int[]{SI, SI});
        splash.onRequestPermissionsResult(0, PERMISOS, new int[]{SI, NO});

        // Waits 1.5 s so a delayed start, had either result triggered one, would already be
        // recorded before asserting none was.
        Thread.sleep(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(controlador.pause().get().isFinishing());
        // The private field permiso is read by reflection; its text must list each permission with
        // its granted flag, one per line, in request order.
        assertTrue(ReflectionHelpers.getField(splash, "permiso").toString().contains(
                "android.permission.INTERNET: true\nandroid.permission.ACCESS_NETWORK_STATE: false\n"));
    }

    private ActivityController<SplashActivity> pedirPermisos() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity.PermissionsRequest pedido = shadowOf(splash.get()).getLastRequestedPermission();
        assertEquals(0, pedido.requestCode);
        assertArrayEquals(PERMISOS, pedido.requestedPermissions);
        // Lo primero que se inicia es el diálogo de permisos del sistema
        shadowOf(splash.get()).getNextStartedActivity();
        return splash;
    }

    private static Intent siguiente(SplashActivity splash) throws InterruptedException {
        Intent intent;
        // Polls every 50 ms, at most 100 times (about 5 s); returns null if nothing was started,
        // so the caller's getComponent then fails with NullPointerException.
        for (int i = 0; (intent = shadowOf(splash).getNextStartedActivity()) == null && i < 100; i++) {
            Thread.sleep(50);
        }
        return intent;
    }
}
