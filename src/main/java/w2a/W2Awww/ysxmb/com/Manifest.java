/*
 * Holds the app's custom permission names as string constants in a nested class, so code can refer
 * to each permission by field instead of repeating its literal.
 */
package w2a.W2Awww.ysxmb.com;

public final class Manifest {

    /**
     *  App 权限声明
     *  String类型
     */
    public static final class permission {

        public static final String PROCESS_PUSH_MSG =
                "w2a.W2Awww.ysxmb.com.permission.PROCESS_PUSH_MSG";

        /**
         * Unlike the other constants here, this value puts the package name at the end instead of
         * the start.
         */
        public static final String com =
                "getui.permission.GetuiService.w2a.W2Awww.ysxmb.com";

        public static final String C2D_MESSAGE =
                "w2a.W2Awww.ysxmb.com.permission.C2D_MESSAGE";

        public static final String MESSAGE =
                "w2a.W2Awww.ysxmb.com.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE =
                "w2a.W2Awww.ysxmb.com.permission.MIPUSH_RECEIVE";
    }
}
