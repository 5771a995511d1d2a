package h;

import androidx.appcompat.app.AppCompatActivity;

/** R8 name of androidx AppCompatActivity. */
public class n_2 extends AppCompatActivity {
}
