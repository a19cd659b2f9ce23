// Stand-in: androidx.appcompat is not served by the registries here, so this one class
// hands on to the support library's AppCompatActivity (com.android.support:appcompat-v7:28.0.0).
package androidx.appcompat.app;

public class AppCompatActivity extends android.support.v7.app.AppCompatActivity {
}
