/*
 * Computes a value each time invoke is called, with kind choosing one of two jobs. Kinds 0 through
 * 11 inflate a view binding through a supplied inflate function and install the binding's root as
 * an activity's content view. Any other kind builds a File under the app's files directory from a
 * Context and a name. The meaning of source and target changes with kind, so whoever constructs an
 * instance must pair each kind with matching objects. Nothing is cached, so every invoke inflates
 * again or builds a new File object.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 so an instance can be passed wherever a Kotlin no-argument function
 * is expected; the kind field picks which job runs.
 */
public final class ContentViewBinder extends Lambda implements Function0 {
    /**
     * Kinds 0 to 11 select view binding. Kind 11 reaches the default branch of bindContentView,
     * which does the same work. Any other value, negatives included, selects the file branch in
     * invoke.
     */
    public final int kind;
    /**
     * For binding kinds this is a Function1 from LayoutInflater to ViewBinding; for the file kind
     * it is a Context. A mismatched object fails with ClassCastException at the cast in the chosen
     * branch.
     */
    public final Object source;
    /**
     * For binding kinds this is the AppCompatActivity whose content is replaced; for the file kind
     * it is an object whose a field supplies the file's base name.
     */
    public final Object target;

    public ContentViewBinder(Object source, int kind, Object target) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    // Inflates the binding with the given function and sets its root as the activity's content view.
    public final ViewBinding bindContentView() {
        // Every branch, including default, does the same work, so any kind reaching this method
        // behaves alike. Here source must be an Function1 and target an AppCompatActivity.
        switch (this.kind) {
            case 0:
                Function1 inflate = (Function1) this.source;
                AppCompatActivity activity = (AppCompatActivity) this.target;
                // The activity's own inflater is used, so the inflated views are created with the
                // activity as their context and take its theme.
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater, "getLayoutInflater(...)");
                // The function decides which layout is built. Its result is cast to ViewBinding,
                // so a function returning anything else throws ClassCastException here.
                ViewBinding binding = (ViewBinding) inflate.invoke(layoutInflater);
                // The root is attached before returning, so the caller gets a binding whose views
                // already belong to the activity's window and can reach child views through the
                // binding.
                activity.setContentView(binding.getRoot());
                return binding;
            case 1:
                Function1 inflate2 = (Function1) this.source;
                AppCompatActivity activity2 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater2 = activity2.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater2, "getLayoutInflater(...)");
                ViewBinding binding2 = (ViewBinding) inflate2.invoke(layoutInflater2);
                activity2.setContentView(binding2.getRoot());
                return binding2;
            case 2:
                Function1 inflate3 = (Function1) this.source;
                AppCompatActivity activity3 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater3 = activity3.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater3, "getLayoutInflater(...)");
                ViewBinding binding3 = (ViewBinding) inflate3.invoke(layoutInflater3);
                activity3.setContentView(binding3.getRoot());
                return binding3;
            case 3:
                Function1 inflate4 = (Function1) this.source;
                AppCompatActivity activity4 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater4 = activity4.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater4, "getLayoutInflater(...)");
                ViewBinding binding4 = (ViewBinding) inflate4.invoke(layoutInflater4);
                activity4.setContentView(binding4.getRoot());
                return binding4;
            case 4:
                Function1 inflate5 = (Function1) this.source;
                AppCompatActivity activity5 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater5 = activity5.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater5, "getLayoutInflater(...)");
                ViewBinding binding5 = (ViewBinding) inflate5.invoke(layoutInflater5);
                activity5.setContentView(binding5.getRoot());
                return binding5;
            case 5:
                Function1 inflate6 = (Function1) this.source;
                AppCompatActivity activity6 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater6 = activity6.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater6, "getLayoutInflater(...)");
                ViewBinding binding6 = (ViewBinding) inflate6.invoke(layoutInflater6);
                activity6.setContentView(binding6.getRoot());
                return binding6;
            case 6:
                Function1 inflate7 = (Function1) this.source;
                AppCompatActivity activity7 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater7 = activity7.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater7, "getLayoutInflater(...)");
                ViewBinding binding7 = (ViewBinding) inflate7.invoke(layoutInflater7);
                activity7.setContentView(binding7.getRoot());
                return binding7;
            case 7:
                Function1 inflate8 = (Function1) this.source;
                AppCompatActivity activity8 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater8 = activity8.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater8, "getLayoutInflater(...)");
                ViewBinding binding8 = (ViewBinding) inflate8.invoke(layoutInflater8);
                activity8.setContentView(binding8.getRoot());
                return binding8;
            case 8:
                Function1 inflate9 = (Function1) this.source;
                AppCompatActivity activity9 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater9 = activity9.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater9, "getLayoutInflater(...)");
                ViewBinding binding9 = (ViewBinding) inflate9.invoke(layoutInflater9);
                activity9.setContentView(binding9.getRoot());
                return binding9;
            case 9:
                Function1 inflate10 = (Function1) this.source;
                AppCompatActivity activity10 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater10 = activity10.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater10, "getLayoutInflater(...)");
                ViewBinding binding10 = (ViewBinding) inflate10.invoke(layoutInflater10);
                activity10.setContentView(binding10.getRoot());
                return binding10;
            case 10:
                Function1 inflate11 = (Function1) this.source;
                AppCompatActivity activity11 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater11 = activity11.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater11, "getLayoutInflater(...)");
                ViewBinding binding11 = (ViewBinding) inflate11.invoke(layoutInflater11);
                activity11.setContentView(binding11.getRoot());
                return binding11;
            // Reached through invoke by kind 11, and by any kind above 10 or below 0 if
            // bindContentView is called directly.
            default:
                Function1 inflate12 = (Function1) this.source;
                AppCompatActivity activity12 = (AppCompatActivity) this.target;
                LayoutInflater layoutInflater12 = activity12.getLayoutInflater();
                support.RuntimeHelpers.checkNotNullValue(layoutInflater12, "getLayoutInflater(...)");
                ViewBinding binding12 = (ViewBinding) inflate12.invoke(layoutInflater12);
                activity12.setContentView(binding12.getRoot());
                return binding12;
        }
    }

    @Override // Function0.invoke
    public final Object invoke() {
        // Kinds 0 to 11 all forward to bindContentView; the cases differ only in their label.
        switch (this.kind) {
            case 0:
                return bindContentView();
            case 1:
                return bindContentView();
            case 2:
                return bindContentView();
            case 3:
                return bindContentView();
            case 4:
                return bindContentView();
            case 5:
                return bindContentView();
            case 6:
                return bindContentView();
            case 7:
                return bindContentView();
            case 8:
                return bindContentView();
            case 9:
                return bindContentView();
            case 10:
                return bindContentView();
            case 11:
                return bindContentView();
            default:
                // Resolves the preferences data store file of the given name.
                Context context = (Context) this.source;
                support.RuntimeHelpers.checkNotNullValue(context, "applicationContext");
                // The target's a field is read as the base name and must be non-null, as checked
                // before it is concatenated.
                String name = ((a1.a_2) this.target).a;
                support.RuntimeHelpers.checkNotNullParam(name, "name");
                // For a name of settings, the file name becomes settings.preferences_pb.
                String concat = name + ".preferences_pb";
                support.RuntimeHelpers.checkNotNullParam(concat, "fileName");
                // The path is taken from the application context's files directory; with the
                // example name it is <filesDir>/datastore/settings.preferences_pb. Only the File
                // object is built here, and no directory or file is created.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + concat);
        }
    }
}
