package com.elnevik.sugosure.data.model.alert;

/**
 * Body under BaseAlertResponse's "response" key. No screen reads any of its fields yet.
 */
public class AlertResponse {
}
