/*
 * Checks MainActivity's candidate screen: its list adapter yields eight president and
 * vice-president pairs in a fixed order and binds them into a recycled row, and its layout holds a
 * laid-out list and an AdView. The @Before method builds a fresh activity and looks up the list
 * for each test.
 */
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
    public void laListaMuestraLasOchoCandidaturasEnOrdenReciclandoLaFila() {
        ListAdapter adaptador = lista.getAdapter();
        // Row 0 is inflated once; that single view is then handed back as the convert view for
        // every index.
        View fila = adaptador.getView(0, null, lista);
        List<String> binomios = new ArrayList<>();
        for (int i = 0; i < adaptador.getCount(); i++) {
            // assertSame requires the adapter to rebind the given view rather than inflate a new
            // one, so all eight bindings pass through this one row object.
            assertSame(fila, adaptador.getView(i, fila, lista));
            binomios.add(texto(fila, R.id.txt_presidente) + " / " + texto(fila, R.id.txt_vicepresidente));
        }
        assertEquals(Arrays.asList("Patricio Zuquilanda / Johnnie Jorgge", "Iván Espinel / Doris Quiroz",
                "Cynthia Viteri / Mauricio Pozo", "Abdalá Bucaram P. / Ramiro Aguilar",
                "Paco Moncayo / Monserratt Bustamante", "Washington Pesántez / Álex Alcívar",
                "Guillermo Lasso / Ándres Páez", "Lenin Moreno / Jorge Glass"), binomios);
        // After the loop the reused row holds the eighth item's binding, so these three checks
        // cover the images set for that entry.
        assertEquals(R.drawable.ap, imagen(fila, R.id.img_partido));
        assertEquals(R.drawable.ap_p, imagen(fila, R.id.img_presidente));
        assertEquals(R.drawable.ap_v, imagen(fila, R.id.img_vicepresidente));
    }

    @Test
    public void laPantallaMuestraLaListaYElBannerDeAnuncios() {
        // A child count above zero shows the ListView laid out at least one row during setup, not
        // just that the adapter has data.
        assertTrue(lista.getChildCount() > 0);
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    private static int imagen(View fila, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images can be
        // compared as plain ints against R.drawable values.
        return shadowOf(((ImageView) fila.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
