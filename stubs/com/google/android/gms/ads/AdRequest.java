// Stand-in del servicio Google Mobile Ads, que ningún registro sirve aquí:
// la petición de un anuncio, sin datos.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
