/*
 * Shows the splash layout, makes sure the internet and network-state permissions are granted, and
 * then opens MainActivity after a one-second delay. On API 23 and later it checks both permissions
 * and requests them together if either is missing. onRequestPermissionsResult goes on only when
 * every requested permission was granted. Older versions go straight to the launch. The permitido
 * flag lets onPause finish the splash only once the launch has begun.
 */
package com.brarivel.elecciones;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.brarivel.elecciones.dto.PermisoDTO;

public class SplashActivity extends Activity {

    /**
     * Request code 0 lets onRequestPermissionsResult recognise the answer to this request.
     */
    private PermisoDTO permiso = new PermisoDTO(0, "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
    /**
     * Set just before each launch. Without it onPause would also close the splash while the
     * permission dialog pauses it.
     */
    private boolean permitido;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            solicitarPermiso();
        }else{
            permitido = true;
            lanzarAplicacion();
        }
    }

    /**
     * Returns true when a request is needed, meaning at least one permission is not yet granted.
     * For example, INTERNET granted and ACCESS_NETWORK_STATE denied gives true. An empty array
     * gives false.
     */
    public boolean comprobarPermiso(String[] permisos) {
        boolean permitir = false;

        for (String permiso : permisos) {
            if (ActivityCompat.checkSelfPermission(this, permiso) != PackageManager.PERMISSION_GRANTED) {
                // El usuario aún no ha aprobado ese permiso
                permitir = true;
                break;
            }
        }
        return permitir;
    }

    /**
     * Returns true as soon as the system advises explaining any one of the permissions.
     */
    public boolean mostrarPermisos(String[] permisos) {
        boolean mostrar = false;
        for (String permiso : permisos) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permiso)) {
                //El usuario denegó anteriormente, debes mostrar y argumentación
                mostrar = true;
                break;
            }
        }
        return mostrar;
    }

    /**
     * When nothing is missing, the app launches at once. Otherwise the result arrives later
     * through onRequestPermissionsResult.
     */
    public void solicitarPermiso(){
        if (comprobarPermiso(permiso.getPermisos())){
            if (mostrarPermisos(permiso.getPermisos())) {
                //El usuario denegó anteriormente, debes mostrar y argumentación
                ActivityCompat.requestPermissions(this, permiso.getPermisos(), permiso.getRequestCode());
            } else {
                ActivityCompat.requestPermissions(this, permiso.getPermisos(), permiso.getRequestCode());
            }
        }else{
            permitido = true;
            lanzarAplicacion();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Answers to any other request code are ignored.
        if (permiso.getRequestCode() == requestCode) {
            permiso.setPermitido(grantResults);
            // If any permission was denied, nothing is launched and the splash stays on screen.
            if(permiso.isPermitido()) {
                permitido = true;
                lanzarAplicacion();
            }
        }
    }

    /**
     * The delay sleeps on its own thread so the UI thread stays free. startActivity sits in
     * finally, so MainActivity still opens if the sleep is interrupted.
     */
    private void lanzarAplicacion(){
        Thread timerThread = new Thread() {

            public void run() {
                try {
                    int SPLASH_SHOW_TIME = 1000;
                    sleep(SPLASH_SHOW_TIME);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        };

        timerThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (permitido) {
            this.finish();
        }

    }

}
