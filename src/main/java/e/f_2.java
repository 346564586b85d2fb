package e;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity under its short name.
 */
public abstract class f_2 extends AppCompatActivity {
}
