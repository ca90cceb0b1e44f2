/*
 * Registers the app package's own DataBinderMapperImpl with this merged mapper when it is
 * constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eltaria.notes.notebook.notepad.checklist.todolist.DataBinderMapperImpl());
  }
}
