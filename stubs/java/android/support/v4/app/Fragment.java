package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment: ARouter's route compiler (arouter-compiler
 * 1.5.2) looks this type up when it sorts the @Route classes; the app itself uses androidx.
 */
public class Fragment {
}
