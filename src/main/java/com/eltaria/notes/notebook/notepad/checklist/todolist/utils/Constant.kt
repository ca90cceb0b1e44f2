/*
 * Top-level keys, request codes and flags shared across the app. Most are compile-time const val
 * strings used as lookup keys. The entries declared var, including IS_SPLASH_SCREEN and
 * overlayPermissionAllowed, are mutable globals, so whichever code assigns them last decides what
 * every reader sees.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

const val NOTE_TITLE = "NOTE_TITLE"
const val NOTE_DESCRIPTION = "NOTE_DESCRIPTION"
const val NOTE_NAME = "NOTE_NAME"
const val NOTE_DATE = "NOTE_DATE"
/**
 * Unlike its neighbours this is a plain count, 2, not a string key.
 */
const val NUM_PAGES = 2
const val LANGUAGE = "language"
const val NOTE_ID = "note_id"
const val IS_NEW = "is_new_task"
const val IS_FROM = "is_from"
const val LANGUAGE_NAME = "language_name"
const val IS_FROM_MAIN_ACTIVITY = "is_from_main_activity"
var WITHOUT_SELECT_LANGUAGE = "without_select_language"
var IS_SPLASH_SCREEN = false
var FROM_INTRO = "from_intro"
var FROM_SETTING = "from_setting"
var DARK_MODE = "dark_mode"
var AUTH_STATE = "auth_state"
var MAIL_LIST = "mail_list"
const val RATE_DONE = "rate_done"
const val FIRST_TIME = "first_time"


const val DARK = "DARK"
const val LIGHT = "LIGHT"
const val SYSTEM = "SYSTEM"
const val IS_FROM_IMAGE = "IS_FROM_IMAGE"
const val IS_FROM_AUDIO = "IS_FROM_AUDIO"
const val NOTE_IMAGE_PATH = "NOTE_IMAGE_PATH"
const val NOTE_CHECK_LIST = "NOTE_CHECK_LIST"
const val NOTE_MOBILE_NUMBER = "MOBILE_NUMBER"

const val CONTACT_ID = "CONTACT_ID"
const val INCOMING_NUMBER = "INCOMING_NUMBER"
var NOTE_DURING_CALL = "NOTE_DURING_CALL"
const val OVERLAY_PERMISSION = "OVERLAY_PERMISSION"
const val NOTE_SOLID_COLOR = "NOTE_SOLID_COLOR"
const val NOTE_STROKE_COLOR = "NOTE_STROKE_COLOR"

const val NOTE_NIGHT_SOLID_COLOR = "NOTE_NIGHT_SOLID_COLOR"
const val NOTE_NIGHT_SOLID_STROKE_COLOR = "NOTE_NIGHT_SOLID_STROKE_COLOR"
const val UNIT_NAME = "unit_name"

const val SHOW_AD = "show_ad"
/**
 * Integer request codes must stay distinct from any other code compared in the same result
 * callback, or the results would be mistaken for one another.
 */
const val REQUEST_CODE_PERMISSIONS = 10

const val REQUEST_EDIT_CONTACT = 1001

const val FIRST_TIME_SHOWCASE = "FIRST_TIME_SHOWCASE"

const val ACTION_UPDATE_WIDGET_TEXT = "com.example.widget.UPDATE_WIDGET_TEXT"
const val DATABASE_NAME = "Call_NoteApp"
var overlayPermissionAllowed: Boolean = false
/**
 * The pattern uses SimpleDateFormat syntax down to milliseconds, and every field is fixed width
 * with the year first. Names built from it therefore sort chronologically as plain strings.
 */
const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
