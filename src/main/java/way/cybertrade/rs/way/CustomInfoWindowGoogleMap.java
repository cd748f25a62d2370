/*
 * Fills a Google Maps info window from a marker. The title is shown as the name, and the snippet
 * is split on ";" into time, accuracy, speed and battery, each shown with its unit suffix.
 * getInfoWindow returns null, so the map keeps its default frame and calls getInfoContents for the
 * inner view.
 */
package way.cybertrade.rs.way;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.text.SimpleDateFormat;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {

    private Context context;

    SimpleDateFormat dateFormat;

    public CustomInfoWindowGoogleMap(Context ctx){
        context = ctx;

        dateFormat = new SimpleDateFormat("dd-MM HH-mm");

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {

        // The context passed to the constructor has to be an Activity; any other Context makes
        // this cast throw.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View view = inflater.inflate(R.layout.map_custom_infowindow, null);

        TextView nameTxt = view.findViewById(R.id.txtName);
        TextView timeTxt = view.findViewById(R.id.txtTime);
        TextView accuraccyTxt = view.findViewById(R.id.txtAccuraccy);
        TextView speed = view.findViewById(R.id.txtSpeed);
        TextView batteryLevel = view.findViewById(R.id.txtBatteryLevel);


        // Snippet holds "time;accuracy;speed;battery"
        nameTxt.setText(marker.getTitle());
        // The snippet needs at least four fields, or the indexing below throws. For example,
        // "12:00;15;3;80" shows "12:00", "15m", "3m/s" and "80%".
        timeTxt.setText(marker.getSnippet().split(";")[0]);
        accuraccyTxt.setText(marker.getSnippet().split(";")[1]+"m");
        speed.setText(marker.getSnippet().split(";")[2]+"m/s");
        batteryLevel.setText(marker.getSnippet().split(";")[3]+"%");
        return view;

    }

}
