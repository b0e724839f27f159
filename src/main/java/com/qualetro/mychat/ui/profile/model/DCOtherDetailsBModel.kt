/*
 * Wraps exactly one profile section model, chosen by which secondary constructor is called, so one
 * list can hold mixed sections. The class has no primary constructor and every setter is private,
 * so after construction one property is non-null and the rest stay null; type() reads which one is
 * set and maps it to an integer view type.
 */
package com.qualetro.mychat.ui.profile.model

import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.network.chatq.model.DCHeaderModel

class DCOtherDetailsBModel {
    var headerBModel:DCHeaderModel?=null
        private set

    // constructor:header
    constructor(headerBModel: DCHeaderModel){
        this.headerBModel=headerBModel
    }

    var educationBModel:DCEducationBModel?=null
        private set

    // constructor:education
    constructor(educationBModel: DCEducationBModel){
        this.educationBModel=educationBModel
    }

    var professionBModel:DCProfessionBModel?=null
        private set

    // constructor:profession
    constructor(professionBModel: DCProfessionBModel){
        this.professionBModel=professionBModel
    }

    var certificateBModel:DCCertifcateBModel?=null
        private set

    // constructor:certificate
    constructor(certificateBModel: DCCertifcateBModel){
        this.certificateBModel=certificateBModel
    }

    var publicationBModel:DCPublicationBModel?=null
        private set

    // constructor:publication
    constructor(publicationBModel: DCPublicationBModel){
        this.publicationBModel=publicationBModel
    }

    var interestBModel:DCSpecialtyNewBModel?=null
        private set

    // constructor:interest
    constructor(interestBModel: DCSpecialtyNewBModel){
        this.interestBModel=interestBModel
    }

    var sepratorBModel:DCSepratorBModel?=null
        private set

    // constructor:separator
    constructor(sepratorBModel: DCSepratorBModel){
        this.sepratorBModel=sepratorBModel
    }

    // view type of whichever model is set, -1 when none
    fun type(): Int {
        // Checks run in declaration order, but the codes do not follow that order: a publication
        // yields 20 and an interest yields 19. For example, an instance built from a
        // DCPublicationBModel fails the five earlier checks and returns 20.
        if (headerBModel!=null){
            return 1
        }else if (educationBModel!=null){
            return 16
        }else if (professionBModel!=null){
            return 17
        }else if (certificateBModel!=null){
            return 18
        }else if (publicationBModel!=null){
            return 20
        }else if (interestBModel!=null){
            return 19
        }else if (sepratorBModel!=null){
            return 21
        }else{
            return -1
        }
    }
}
