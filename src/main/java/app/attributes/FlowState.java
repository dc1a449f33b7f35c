package app.attributes;

/**
 * State that the frame picker and the editor share between screens.
 */
public class FlowState {
    /** Position in Miss_FrameLIstActivity.frameIds of the last frame tapped. */
    public static int selectedFrame;
    /** True unless the editor has opened the frame picker to change its frame. */
    public static boolean openEditor = true;
}
