package app.locale;

import V0.f_2;

public abstract class ComposableSingletons {

        /**
         * One shared instance, created at class initialization, wrapping
         * AnimatedTitleContent.INSTANCE.
         */
        public static final f_2 lambdaContent =new f_2(
            1471616047,
            AnimatedTitleContent.INSTANCE,
            false
    );
}
