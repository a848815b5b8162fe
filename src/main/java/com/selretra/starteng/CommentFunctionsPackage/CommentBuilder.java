/*
 * Fetches the FirebaseAuth instance in an instance initializer, so each CommentBuilder holds it
 * from construction.
 */
package com.selretra.starteng.CommentFunctionsPackage;

import com.google.firebase.auth.FirebaseAuth;

public class CommentBuilder {

    FirebaseAuth firebaseAuth;

    {
        firebaseAuth = FirebaseAuth.getInstance();
    }

    public void RegularTextComment(int commentType, CommentModel commentModel){

    }
}
