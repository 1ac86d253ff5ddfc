/*
 * Groups the permission names asked for in one request with its request code, plus one granted
 * flag per permission. setPermitido fills the flags from the system's grant results by index.
 * isPermitido then reports whether every flag is true.
 */
package com.brarivel.elecciones.dto;

import android.content.pm.PackageManager;

public class PermisoDTO {
    private String[] permisos;
    private int requestCode;
    private boolean [] permitidos;

    public PermisoDTO(int requestCode, String ... permisos){
        this.permisos = permisos;
        this.requestCode = requestCode;
        // All flags start false, so isPermitido is false until setPermitido has run, unless there
        // are no permissions.
        permitidos = new boolean[permisos.length];
    }

    public String[] getPermisos() {
        return permisos;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setPermitido(int[] grantResults) {
        // Reads one result per permission, in the same order as permisos.
        for(int i = 0; i<permisos.length; i++){
            permitidos[i] = grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * For example, flags {true, false} give false. An empty set gives true.
     */
    public boolean isPermitido() {
        boolean permitido = true;

        for (boolean p : permitidos) {
            if(!p){
                permitido = false;
                break;
            }
        }
        return permitido;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump of the request code and each permission's flag.
        String string = "*******************\n";
        string += "Request code: "+requestCode+"\n";
        for (int i = 0; i<permisos.length; i++) {
            string+= permisos[i] + ": " + permitidos[i]+"\n";
        }
        return string;
    }
}
