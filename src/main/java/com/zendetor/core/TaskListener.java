package com.zendetor.core;

/** Not declared in the first commit; written from its users (LottieTask), with only what they use. */
public interface TaskListener {
    void onResult(Object result);
}
