package talvedor.audiostatusmaker.audiostorymaker.Activity;

/**
 * Callback whose a() does nothing, for cases where the result does not matter.
 */
public final class NoOpCallback implements y4.c_2{
    @Override
    public final void a() {
    }
}
