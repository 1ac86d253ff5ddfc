package com.brarivel.elecciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarivel.elecciones.model.Presidencial;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private ListView lista;

    @Before
    public void iniciar() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        lista = (ListView) main.findViewById(R.id.list_candidatos);
    }

    @Test
    public void laListaTieneLasOchoCandidaturasEnOrden() {
        List<String> binomios = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            Presidencial p = (Presidencial) lista.getItemAtPosition(i);
            binomios.add(p.getNombrePresidente() + " / " + p.getNombreVicepresidente());
        }
        assertEquals(Arrays.asList("Patricio Zuquilanda / Johnnie Jorgge", "Iván Espinel / Doris Quiroz",
                "Cynthia Viteri / Mauricio Pozo", "Abdalá Bucaram P. / Ramiro Aguilar",
                "Paco Moncayo / Monserratt Bustamante", "Washington Pesántez / Álex Alcívar",
                "Guillermo Lasso / Ándres Páez", "Lenin Moreno / Jorge Glass"), binomios);
    }

    @Test
    public void unaFilaMuestraSuCandidaturaYAlReciclarseSeVuelveAEnlazar() {
        ListAdapter adaptador = lista.getAdapter();
        View fila = adaptador.getView(0, null, lista);
        comprobarFila(fila, "Patricio Zuquilanda", "Johnnie Jorgge", R.drawable.psp, R.drawable.psp_p, R.drawable.psp_v);

        assertSame(fila, adaptador.getView(7, fila, lista));
        comprobarFila(fila, "Lenin Moreno", "Jorge Glass", R.drawable.ap, R.drawable.ap_p, R.drawable.ap_v);
    }

    @Test
    public void laPantallaTieneElBannerDeAnuncios() {
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
    }

    private static void comprobarFila(View fila, String presidente, String vicepresidente,
                                      int partido, int imgPresidente, int imgVicepresidente) {
        assertEquals(presidente, ((TextView) fila.findViewById(R.id.txt_presidente)).getText().toString());
        assertEquals(vicepresidente, ((TextView) fila.findViewById(R.id.txt_vicepresidente)).getText().toString());
        assertEquals(partido, imagen(fila, R.id.img_partido));
        assertEquals(imgPresidente, imagen(fila, R.id.img_presidente));
        assertEquals(imgVicepresidente, imagen(fila, R.id.img_vicepresidente));
    }

    private static int imagen(View fila, int id) {
        return shadowOf(((ImageView) fila.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
