package com.example.mylibrary.calling.Activity;

public interface MainCallActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so MainCallActivity is injected from the activity component.
    */
   void injectMainCallActivity(MainCallActivity mainCallActivity);
}
