package com.ralnetix.privacykit.data.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Reading and writing rows by column name, shared by the DAO implementations of this package.

internal fun <T> SQLiteConnection.queryList(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { statement ->
        bind(statement)
        val rows = ArrayList<T>()
        while (statement.step()) {
            rows.add(read(statement))
        }
        rows
    }

internal fun SQLiteConnection.insertRow(sql: String, bind: (SQLiteStatement) -> Unit): Long {
    prepare(sql).use { statement ->
        bind(statement)
        statement.step()
    }
    return getLastInsertedRowId(this)
}

internal fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.textOrNull(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

internal fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.longOrNull(column: String): Long? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getLong(it) }

internal fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindText(index, value)

internal fun SQLiteStatement.doubleOrNull(column: String): Double? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getDouble(it) }

internal fun SQLiteStatement.bindDoubleOrNull(index: Int, value: Double?) =
    if (value == null) bindNull(index) else bindDouble(index, value)

internal fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) =
    if (value == null) bindNull(index) else bindLong(index, value)
