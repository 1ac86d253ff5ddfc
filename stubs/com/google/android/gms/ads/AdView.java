// Stand-in del servicio Google Mobile Ads, que ningún registro sirve aquí:
// una vista vacía que activity_main.xml puede inflar. Sin red y sin anuncio.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sin anuncio no ocupa alto
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
    }

    /**
     * Unlike the real AdView, requests nothing
     */
    public void loadAd(AdRequest adRequest) {
        // Sin servicio de anuncios: no se carga nada
    }
}
