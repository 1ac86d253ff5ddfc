/*
 * Holds one election ticket as a Serializable value: the party's name and logo, the presidential
 * candidate's name and photo, and the vice-presidential candidate's name and photo. Each image is
 * stored as an int drawable resource id and shown through setImageResource by the list adapter.
 * The full constructor sets all six fields at once. The no-argument constructor leaves the names
 * null and the ids 0, for filling through the setters. The setters and getters read and write the
 * fields with no checks.
 */
package com.brarivel.elecciones.model;

import java.io.Serializable;

public class Presidencial implements Serializable{
    private String nombrePartido;
    /**
     * Drawable resource id of the party logo, not the image data itself.
     */
    private int imgPartido;
    private String nombrePresidente;
    private int imgPresidente;
    private String nombreVicepresidente;
    private int imgVicepresidente;


    /**
     * Leaves every name null and every image id 0 until the setters are called.
     */
    public Presidencial(){
        super();
    }

    /**
     * The arguments come in pairs, each name followed by its drawable id: party, then president,
     * then vice-president.
     */
    public Presidencial(String nombrePartido, int imgPartido, String nombrePresidente, int imgPresidente, String nombreVicepresidente, int imgVicepresidente) {
        this.nombrePartido = nombrePartido;
        this.imgPartido = imgPartido;
        this.nombrePresidente = nombrePresidente;
        this.imgPresidente = imgPresidente;
        this.nombreVicepresidente = nombreVicepresidente;
        this.imgVicepresidente = imgVicepresidente;
    }

    public String getNombrePartido() {
        return nombrePartido;
    }

    public void setNombrePartido(String nombrePartido) {
        this.nombrePartido = nombrePartido;
    }

    public int getImgPartido() {
        return imgPartido;
    }

    public void setImgPartido(int imgPartido) {
        this.imgPartido = imgPartido;
    }

    public String getNombrePresidente() {
        return nombrePresidente;
    }

    public void setNombrePresidente(String nombrePresidente) {
        this.nombrePresidente = nombrePresidente;
    }

    public int getImgPresidente() {
        return imgPresidente;
    }

    public void setImgPresidente(int imgPresidente) {
        this.imgPresidente = imgPresidente;
    }

    public String getNombreVicepresidente() {
        return nombreVicepresidente;
    }

    public void setNombreVicepresidente(String nombreVicepresidente) {
        this.nombreVicepresidente = nombreVicepresidente;
    }

    public int getImgVicepresidente() {
        return imgVicepresidente;
    }

    public void setImgVicepresidente(int imgVicepresidente) {
        this.imgVicepresidente = imgVicepresidente;
    }
}
