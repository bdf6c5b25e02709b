/*
 * Loads a ranking from a SOAP service and shows it as a numbered list. onCreate opens a progress
 * dialog and starts getListView off the UI thread. That method fetches the users, turns them into
 * rows with populateList, dismisses the dialog and hands the adapter to setAdapterList, which
 * touches the ListView on the UI thread.
 */
package br.com.alsatro.testeqi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.googlecode.androidannotations.annotations.Background;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Usuario;

import utils.Dialogs;

import ws.SoapListaRank;

@EActivity(R.layout.ranking)
@Fullscreen
public class RankingActivity extends ActionBarUtilActivity {
	
	@ViewById(R.id.lvRanking)
	ListView lvRanking;
	
	@ViewById(R.id.iBtnNext)
	ImageButton iBtnNext;
	
	private List<Map<String,String>> events;
	private SimpleAdapter adapter;
	private List<Usuario> listaRecebida;
	private Intent i;
	/**
	 * Passed to the service as its page argument; the first request uses 0.
	 */
	private int page = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionBar.setTitle("Ranking");
		Dialogs.showDialog(this, "Carregando...");
		getListView(Dialogs.getDialog(),page);
	}

	@UiThread
	public void hideNextButton() {
		iBtnNext.setVisibility(View.INVISIBLE);
		
	}
	
	@Background
	public void getListView(ProgressDialog dialog,int page) {
		events = new ArrayList<Map<String,String>>();
		listaRecebida = SoapListaRank.ListaRank(page);
		page = page + 10;
		events = populateList(listaRecebida);
		
		dialog.dismiss();
		if(events != null){
			// These row keys bind in order to the three TextViews of list_bg_contas: points, name
			// and position.
			String[] from = {"Titulo","Texto","Rank"};
			adapter = new SimpleAdapter(this,events,R.layout.list_bg_contas,from,new int[]{R.id.tvTitulo,R.id.tvTexto,R.id.tvRank});
			
			setAdapterList(adapter);
		}
	}
	
	@UiThread
	public void setAdapterList(SimpleAdapter ada){
		lvRanking.setAdapter(ada);
	}
	
	
	public List<Map<String, String>> populateList(List<Usuario> usuarios){
		List<Map<String,String>> list = new ArrayList<Map<String,String>>();
		
		// Rank comes from the list index, so in the service's order the first user is 1 and the
		// third is 3. A user whose row throws is skipped, and later users keep their index-based
		// rank.
		for (int i = 0; i < usuarios.size(); i++) {
			try {
				Map<String,String> m = new HashMap<String,String>();
				m.put("Titulo", String.valueOf(usuarios.get(i).getPontos()));
				m.put("Texto", usuarios.get(i).getNome());
				m.put("Rank", String.valueOf(i+1));
				list.add(m);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return list;
	}

	
}
