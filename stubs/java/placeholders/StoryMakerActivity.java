// Placeholder for the editor screen (issue 4's StoryMakerActivity, excluded from the build in the
// issue 3 branch) so the frame picker can name it. Drop this file when the editor compiles.
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class StoryMakerActivity extends AppCompatActivity {
}
