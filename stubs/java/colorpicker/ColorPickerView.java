// Stand-in for the colour-picker library's ColorPickerView (not served); the editor only declares
// a field of this type.
package colorpicker;

import android.content.Context;
import android.view.View;

public class ColorPickerView extends View {
    public ColorPickerView(Context context) {
        super(context);
    }
}
