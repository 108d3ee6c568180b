// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat, an AAR): the ComponentActivity stand-in, no action bar or theme overlay.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
    public AppCompatActivity() {
    }
}
