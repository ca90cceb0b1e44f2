/*
 * Declares the Dagger component tree for the app as nested abstract classes that Dagger
 * implements. SingletonC is the only root @Component. Each parent reaches a child through a
 * builder module in its modules list, so the tree runs from SingletonC to ActivityRetainedC and
 * ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and
 * ViewC, and from FragmentC to ViewWithFragmentC. Each component has its own scope annotation, so
 * a scoped binding lasts as long as that component instance. The *_GeneratedInjector interfaces a
 * component implements decide which classes it can inject.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist;

import com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo.AppModule;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CameraActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.IntroActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.NoteInfoActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.PermissionActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.SelectLanguageActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.SettingActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.SplashActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.WebActivity_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.AllNotesFragment_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.ContactFragment_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IncomingCallBroadcastReceiver_GeneratedInjector;
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel_HiltModules;
import com.example.mylibrary.calling.Activity.MainCallActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
   /**
    * The private constructor keeps the class a pure namespace for the nested types.
    */
   private MyApp_HiltComponents() {
   }

   /**
    * FragmentC is a child of ActivityC and injects ContactFragment and AllNotesFragment. Through
    * ViewWithFragmentCBuilderModule it also owns ViewWithFragmentC, so views created inside a
    * fragment can see fragment bindings.
    */
   @Subcomponent(
      modules = {MyApp_HiltComponents.ViewWithFragmentCBuilderModule.class}
   )
   @FragmentScoped
   public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, ContactFragment_GeneratedInjector, AllNotesFragment_GeneratedInjector, GeneratedComponent {
       // Extending FragmentComponentBuilder lets FragmentCBuilderModule hand this builder to code
       // that knows only the generic builder type.
       @Subcomponent.Builder
       interface Builder extends FragmentComponentBuilder {
      }
   }

   /**
    * ActivityC injects eleven activities, one of them from com.example.mylibrary. An activity
    * whose injector interface is not listed here has no inject method on this component. Its
    * modules give it the activity bindings and the builders for FragmentC and ViewC.
    */
   @Subcomponent(
      modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, MyApp_HiltComponents.FragmentCBuilderModule.class, MyApp_HiltComponents.ViewCBuilderModule.class}
   )
   @ActivityScoped
   public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, CameraActivity_GeneratedInjector, CreateNoteActivity_GeneratedInjector, IntroActivity_GeneratedInjector, MainActivity_GeneratedInjector, NoteInfoActivity_GeneratedInjector, PermissionActivity_GeneratedInjector, SelectLanguageActivity_GeneratedInjector, SettingActivity_GeneratedInjector, SplashActivity_GeneratedInjector, WebActivity_GeneratedInjector, MainCallActivity_GeneratedInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
       @Subcomponent.Builder
       interface Builder extends ActivityComponentBuilder {
      }
   }

   @Subcomponent
   @ViewScoped
   public abstract static class ViewC implements ViewComponent, GeneratedComponent {
       @Subcomponent.Builder
       interface Builder extends ViewComponentBuilder {
      }
   }

   @Subcomponent(
      modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, MyApp_HiltComponents.ActivityCBuilderModule.class, MyApp_HiltComponents.ViewModelCBuilderModule.class, NoteViewModel_HiltModules.KeyModule.class}
   )
   @ActivityRetainedScoped
   public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
       @Subcomponent.Builder
       interface Builder extends ActivityRetainedComponentBuilder {
      }
   }

   /**
    * ViewModelC is a child of ActivityRetainedC and holds the view-model factory module together
    * with NoteViewModel's BindsModule. The keys and the bindings for NoteViewModel are therefore
    * split between this component and its parent.
    */
   @Subcomponent(
      modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class, NoteViewModel_HiltModules.BindsModule.class}
   )
   @ViewModelScoped
   public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
       @Subcomponent.Builder
       interface Builder extends ViewModelComponentBuilder {
      }
   }

   /**
    * ServiceC installs no modules and implements no injector interface, so as declared no service
    * class gets an inject method from it.
    */
   @Subcomponent
   @ServiceScoped
   public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
       @Subcomponent.Builder
       interface Builder extends ServiceComponentBuilder {
      }
   }

   @Component(
      modules = {AppModule.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, MyApp_HiltComponents.ActivityRetainedCBuilderModule.class, MyApp_HiltComponents.ServiceCBuilderModule.class}
   )
    @Singleton
   public abstract static class SingletonC implements MyApp_GeneratedInjector, IncomingCallBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
   }

   @Subcomponent
   @ViewScoped
   public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
       @Subcomponent.Builder
       interface Builder extends ViewWithFragmentComponentBuilder {
      }
   }

   /**
    * Listing a subcomponent here makes Dagger generate its Builder inside whichever component
    * installs this module, here FragmentC. Dropping the module from that parent's list cuts the
    * child off.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.ViewWithFragmentC.class}
   )
   interface ViewWithFragmentCBuilderModule {
      // @Binds exposes the concrete builder as the generic Hilt builder type that Hilt's component
      // managers ask for.
      @Binds
      ViewWithFragmentComponentBuilder bind(MyApp_HiltComponents.ViewWithFragmentC.Builder builder);
   }

   /**
    * FragmentC's builder is made available inside ActivityC, the component that installs this
    * module.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.FragmentC.class}
   )
   interface FragmentCBuilderModule {
      @Binds
      FragmentComponentBuilder bind(MyApp_HiltComponents.FragmentC.Builder builder);
   }

   /**
    * ViewC's builder is made available inside ActivityC, the component that installs this module.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.ViewC.class}
   )
   interface ViewCBuilderModule {
      @Binds
      ViewComponentBuilder bind(MyApp_HiltComponents.ViewC.Builder builder);
   }

   /**
    * ViewModelC's builder is made available inside ActivityRetainedC, the component that installs
    * this module.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.ViewModelC.class}
   )
   interface ViewModelCBuilderModule {
      @Binds
      ViewModelComponentBuilder bind(MyApp_HiltComponents.ViewModelC.Builder builder);
   }

   /**
    * ActivityC's builder is made available inside ActivityRetainedC, the component that installs
    * this module.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.ActivityC.class}
   )
   interface ActivityCBuilderModule {
      @Binds
      ActivityComponentBuilder bind(MyApp_HiltComponents.ActivityC.Builder builder);
   }

   /**
    * ActivityRetainedC's builder is made available inside SingletonC, the component that installs
    * this module.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.ActivityRetainedC.class}
   )
   interface ActivityRetainedCBuilderModule {
      @Binds
      ActivityRetainedComponentBuilder bind(MyApp_HiltComponents.ActivityRetainedC.Builder builder);
   }

   /**
    * ServiceC's builder is made available inside SingletonC, the component that installs this
    * module.
    */
   @Module(
      subcomponents = {MyApp_HiltComponents.ServiceC.class}
   )
   interface ServiceCBuilderModule {
      @Binds
      ServiceComponentBuilder bind(MyApp_HiltComponents.ServiceC.Builder builder);
   }
}
