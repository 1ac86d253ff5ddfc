/*
 * Shows a banner ad above a list of eight election tickets, each with a party logo and the names
 * and photos of its presidential and vice-presidential candidates. onCreate inflates the layout,
 * starts the ad load, binds an adapter backed by an empty list to the list view, and then adds the
 * tickets one by one. The list shows them in the order they are added.
 */
package com.brarivel.elecciones;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.brarivel.elecciones.adapter.PresidencialListViewAdapter;
import com.brarivel.elecciones.model.Presidencial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Kept as a field because the rows are added to it after it has been attached to the list
     * view.
     */
    private PresidencialListViewAdapter presidencialListViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The cast view must exist in activity_main, or loadAd fails on null.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // A new mutable ArrayList is passed because add appends to the list the adapter holds, and
        // a fixed-size list would reject the call.
        presidencialListViewAdapter = new PresidencialListViewAdapter(
                MainActivity.this,
                R.layout.listitem_presidente,
                new ArrayList<Presidencial>()
        );
        ListView listViewCandidatos = (ListView) findViewById(R.id.list_candidatos);
        listViewCandidatos.setAdapter(presidencialListViewAdapter);
        // ArrayAdapter notifies the list view on each add by default, so adding after setAdapter
        // still shows every row. The arguments are party name, party logo, then president and
        // vice-president, each as a name followed by a drawable id.
        presidencialListViewAdapter.add(new Presidencial( "PSP", R.drawable.psp, "Patricio Zuquilanda", R.drawable.psp_p, "Johnnie Jorgge", R.drawable.psp_v));
        presidencialListViewAdapter.add(new Presidencial( "Compromiso Social", R.drawable.cs, "Iván Espinel", R.drawable.cs_p, "Doris Quiroz", R.drawable.cs_v));
        presidencialListViewAdapter.add(new Presidencial( "PSC", R.drawable.psc, "Cynthia Viteri", R.drawable.psc_p, "Mauricio Pozo", R.drawable.psc_v));
        presidencialListViewAdapter.add(new Presidencial( "FUERZA.EC", R.drawable.fe, "Abdalá Bucaram P.", R.drawable.fe_p, "Ramiro Aguilar", R.drawable.fe_v));
        presidencialListViewAdapter.add(new Presidencial( "ID Unidad Popular PACHAKUTIK", R.drawable.id, "Paco Moncayo", R.drawable.id_p, "Monserratt Bustamante", R.drawable.id_v));
        presidencialListViewAdapter.add(new Presidencial( "UNION ECUATORIANA", R.drawable.ue, "Washington Pesántez", R.drawable.ue_p, "Álex Alcívar", R.drawable.ue_v));
        presidencialListViewAdapter.add(new Presidencial( "CREO SUMA", R.drawable.creo, "Guillermo Lasso", R.drawable.creo_p, "Ándres Páez", R.drawable.creo_v));
        presidencialListViewAdapter.add(new Presidencial( "Alianza Pais", R.drawable.ap, "Lenin Moreno", R.drawable.ap_p, "Jorge Glass", R.drawable.ap_v));
    }
}
