// Placeholder for the text screen (issue 5's AddTextActivity, not yet in this branch) so the
// editor can name it. Drop this file when issue 5's AddTextActivity is merged.
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class AddTextActivity extends AppCompatActivity {
}
