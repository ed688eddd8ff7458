/*
 * Shows a fixed list of local associations, each with its seat and, for most, a president, a phone
 * number and sometimes a mail link, in one text view. A back button closes the screen. onCreate
 * turns on edge-to-edge drawing and pads the root view by the system-bar insets. It then converts
 * the hard-coded HTML to styled text and makes its links tappable. No state is kept beyond the
 * views themselves.
 */
package com.lansario.city.view;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lansario.city.R;

public class MenuTwoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw behind the status and navigation bars, which is why the
        // inset listener below pads the root; without that padding the text would sit under the
        // bars.
        EdgeToEdge.enable(this);
        // The layout must be inflated before the findViewById calls that follow, or they would
        // find nothing.
        setContentView(R.layout.activity_menu_two);
        // The listener runs whenever insets are dispatched, for example on rotation, and
        // overwrites any padding the layout gave R.id.main. A top bar of 24 dp becomes 24 dp of
        // top padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // The insets are returned unconsumed, so child views can still read them.
            return insets;
        });

        TextView textViewContent = findViewById(R.id.textViewContent);

        Button buttonBack = findViewById(R.id.buttonBack);
        // finish() ends this activity, so the user goes back to the screen beneath it.
        buttonBack.setOnClickListener(v -> finish());

        // Each association is one p block: a bold, usually italic, name followed by lines split
        // with br. Some entries omit the president, phone or mail lines. Each mailto anchor
        // becomes a link that opens a mail app when tapped.
        String htmlContent = "<html>"
                + "<body>"
                + "<h2>Elenco Associazioni presenti sul territorio</h2>"
                + "<p><b><i>Associazione Culturale Sportiva Dilettantistica CARDOLO – VAIOLA</i></b><br>"
                + "Sede: Via Giacomo Leopardi vico IV, 1 - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Rossi Mario<br>"
                + "Recapito: 000-0000001</p>"

                + "<p><b><i>Associazione Sportiva “Motoclub Feroletum”</i></b><br>"
                + "Sede: Via San Giuseppe – 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Rossi Luca<br>"
                + "Recapito: 000-0000002</p>"

                + "<p><b><i>G.T.F “Gruppo Teatrale Feroletano”</i></b><br>"
                + "Sede: Piazza F. Mangani Pal. Mastroianni - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Verdi Anna</p>"

                + "<p><b><i>Associazione Culturale Coro Polifonico “La Corale” Feroleto</i></b><br>"
                + "Sede: Piazza F. Mangani Pal. Mastroianni - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Bianchi Marco Paolo<br>"
                + "Recapito: 000-0000003<br>"
                + "Mail: <a href=\"mailto:contact1@mail.example\">contact1@mail.example</a></p>"

                + "<p><b>PRO LOCO “Feroletum”</b><br>"
                + "Sede: Piazza F. Mangani Pal. Mastroianni - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Neri Franco<br>"
                + "Recapito: 000-0000004<br>"
                + "Mail: <a href=\"mailto:contact2@mail.example\">contact2@mail.example</a></p>"

                + "<p><b><i>Associazione Culturale “Galli”</i></b><br>"
                + "Sede: Via Provinciale, 116 - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Russo Carlo<br>"
                + "Recapito: 000-0000005<br>"
                + "Mail: <a href=\"mailto:contact3@mail.example\">contact3@mail.example</a></p>"

                + "<p><b><i>Associazione RADIO MARIA APS (CZ) FEROLETO ANTICO</i></b><br>"
                + "Sede: Piazza F. Mangani Pal. Mastroianni - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Bianchi Sergio<br>"
                + "Recapito: 0000-000006 – 000-0000007<br>"
                + "Mail: <a href=\"mailto:contact4@mail.example\">contact4@mail.example</a></p>"

                + "<p><b><i>GRUPPO CARITAS FEROLETO ANTICO</i></b><br>"
                + "Sede: Via XXIV Maggio (c/o ex Casa Canonica) - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Don Giorgio Conti<br>"
                + "Recapito: 000-0000008</p>"

                + "<p><b>CESCAM JEVOLI</b><br>"
                + "Sede: Via S. Pertini - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Presidente: Ferri Davide<br>"
                + "Recapito: 000-0000009<br>"
                + "Mail: <a href=\"mailto:contact5@mail.example\">contact5@mail.example</a></p>"

                + "<p><b><i>PRESEPE VIVENTE FEROLETO ANTICO</i></b><br>"
                + "Sede: Via Castello, 1 - 88040 FEROLETO ANTICO (CZ)<br>"
                + "Recapito: 0000-000010</p>"
                + "</body>"
                + "</html>";

        // Legacy mode separates block elements such as p and h2 with blank lines. Links become URL
        // spans, which the link movement method makes tappable.
        textViewContent.setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY));
        // Without this movement method the link spans still render, but tapping them does nothing.
        textViewContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
