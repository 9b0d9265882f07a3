package app.listeners;

import app.callbacks.ActionCallback;

// Callback that does nothing
public class EmptyCallback implements ActionCallback {

    @Override
    public void onAction() {
    }

}
